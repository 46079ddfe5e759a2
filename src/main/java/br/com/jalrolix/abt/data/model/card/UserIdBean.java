package br.com.jalrolix.abt.data.model.card;

/**
 * Holds only a user id int, which is zero until setUsr_id runs.
 */
public class UserIdBean {

	private int usr_id;

	public int getUsr_id() {
		return usr_id;
	}

	public void setUsr_id(int new_usr_id) {
		this.usr_id = new_usr_id;
	}
	
	
}
