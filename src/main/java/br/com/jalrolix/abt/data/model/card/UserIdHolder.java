package br.com.jalrolix.abt.data.model.card;

/**
 * Holds the same single user-id int as UserIdBean, with no link between the two types.
 */
public class UserIdHolder {

	private int usr_id;

	public int getUsr_id() {
		return usr_id;
	}

	public void setUsr_id(int new_usr_id) {
		this.usr_id = new_usr_id;
	}
	
	
}
