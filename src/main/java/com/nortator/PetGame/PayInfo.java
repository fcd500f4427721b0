/*
 * Holds the seven attributes of one purchasable item, each with a getter and setter, as a plain
 * mutable record with no checks.
 */
package com.nortator.PetGame;

public class PayInfo 
{
	/**
	 * Index into the catalogue; Helper uses it as the list position, 0 to 9.
	 */
	private int m_iPayPosition;
	private int m_iPayID;
	private String m_strName;
	private int m_iPrice;
	private String m_strDesc;
	/**
	 * Read through isRepeat(); Helper sets it to true for every entry.
	 */
	private boolean m_bRepeat;
	private String m_strGoodsID;
	
	/**
	 * Assigns every field through its setter, so any logic later added to a setter also applies
	 * during construction.
	 */
	public PayInfo(int _iPayPosition, int _iPayID, String _strName, int _iPrice, String _strDesc, boolean _bRepeat, String _goodsID)
	{
		setPayPosition(_iPayPosition);
		setPayID(_iPayID);
		setName(_strName);
		setPrice(_iPrice);
		setDesc(_strDesc);
		setRepeat(_bRepeat);
		setGoodsID(_goodsID);
	}
	
	public int getPayPosition() {
		return m_iPayPosition;
	}

	public void setPayPosition(int m_iPayPosition) {
		this.m_iPayPosition = m_iPayPosition;
	}
	
	public int getPayID() {
		return m_iPayID;
	}

	public void setPayID(int m_iPayID) {
		this.m_iPayID = m_iPayID;
	}
	
	public String getName() {
		return m_strName;
	}

	public void setName(String m_strName) {
		this.m_strName = m_strName;
	}
	
	public int getPrice() {
		return m_iPrice;
	}

	public void setPrice(int m_iPrice) {
		this.m_iPrice = m_iPrice;
	}
	
	public String getDesc() {
		return m_strDesc;
	}

	public void setDesc(String m_strDesc) {
		this.m_strDesc = m_strDesc;
	}
	
	public boolean isRepeat() {
		return m_bRepeat;
	}

	public void setRepeat(boolean m_bRepeat) {
		this.m_bRepeat = m_bRepeat;
	}
	
	public String getGoodsID() {
		return m_strGoodsID;
	}

	public void setGoodsID(String m_strGoodsID) {
		this.m_strGoodsID = m_strGoodsID;
	}
}
