package br.com.jalrolix.abt.data.model.user;

/**
 * Holds only a user id int, like UserIdBean and UserIdHolder, and is zero until set.
 */
public class UserId {

	private int usr_id;

	public int getUsr_id() {
		return usr_id;
	}

	public void setUsr_id(int new_usr_id) {
		this.usr_id = new_usr_id;
	}


}
