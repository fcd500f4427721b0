package com.lanvotor.nwp;

public final class R {
	public static final class style{
		public static final int AppBaseTheme = 0x7f050000;
		public static final int AppTheme = 0x7f050001;
		public static final int CustomDialog = 0x7f050002;
		public static final int DialogFragment=0x7f050003;
		public static final int Theme_Dialog_Custom=0x7f050004;
		public static final int lttransparent = 0x7f050005;
	}
	public static final class string {
		public static final int app_name = 0x7f040000;
		public static final int sf_class_name = 0x7f040001;
	}
	public static final class drawable {
		public static final int icon = 0x7f020000;
	}
	public static final class color {
		public static final int gc_back_press = 0x7f030000;
		public static final int gc_bg = 0x7f030001;
		public static final int gc_btn_normal = 0x7f030002;
		public static final int gc_btn_press = 0x7f030003;
		public static final int gc_edit_bg = 0x7f030004;
		public static final int gc_header_bg = 0x7f030005;
		public static final int gc_hongdian = 0x7f030006;
		public static final int gc_msg_input_bg = 0x7f030007;
		public static final int gc_txt_color = 0x7f030008;
		public static final int lt_transparent_background = 0x7f030009;
		public static final int white = 0x7f03000a;
	}
	public static final class attr{
		
	}
}
