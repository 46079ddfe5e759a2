/*
 * Holds one card application's balance, recharge limit, status, description, last-update text and
 * image or icon ints as plain mutable fields. Values are stored as given with no validation, so
 * unset numbers read as zero and unset strings as null.
 */
package br.com.jalrolix.abt.data.model.card;

public class CardApplication {

	/**
	 * Balance and recharge limit are separate doubles, and nothing here compares one against the
	 * other.
	 */
	private double app_balance;
	private String app_desc;
	private int app_id;
	/**
	 * Kept as raw text, and no date parsing happens in this class.
	 */
	private String app_lastupdate;
	private double app_recharge_limit;
	private String app_status;
	/**
	 * Read and written through getIconId and setIconId, so the accessor name differs in case from
	 * the field.
	 */
	private int iconID;
	private int issId;
	private int iconImage;
	private int cardImage;

	public double getApp_balance() {
		return app_balance;
	}
	
	public String getApp_desc() {
		return app_desc;
	}
	
	public int getApp_id() {
		return app_id;
	}
	
	public String getApp_lastupdate() {
		return app_lastupdate;
	}
	
	public double getApp_recharge_limit() {
		return app_recharge_limit;
	}
	
	public String getApp_status() {
		return app_status;
	}
	
	public int getCardImage() {
		return cardImage;
	}
	
	public int getIconId() {
		return iconID;
	}
	
	public int getIconImage() {
		return iconImage;
	}
	
	public int getIssId() {
		return issId;
	}
	
	public void setApp_balance(double app_balance) {
		this.app_balance = app_balance;
	}

	public void setApp_desc(String app_desc) {
		this.app_desc = app_desc;
	}

	public void setApp_id(int app_id) {
		this.app_id = app_id;
	}

	public void setApp_lastupdate(String app_lastupdate) {
		this.app_lastupdate = app_lastupdate;
	}

	public void setApp_recharge_limit(double app_recharge_limit) {
		this.app_recharge_limit = app_recharge_limit;
	}

	public void setApp_status(String app_status) {
		this.app_status = app_status;
	}

	public void setCardImage(int cardImage) {
		this.cardImage = cardImage;
	}
	
	public void setIconId(int iconID) {
		this.iconID = iconID;
	}

	public void setIconImage(int iconImage) {
		this.iconImage = iconImage;
	}

	public void setIssId(int issId) {
		this.issId = issId;
	}
}
