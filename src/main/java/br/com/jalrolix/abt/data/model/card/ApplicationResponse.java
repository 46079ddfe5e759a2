/*
 * Bundles a card's application list, the chosen application, a status string and the card itself
 * into one mutable holder. Every field starts null and is filled only through its setter, and no
 * constructor or check ties the fields together.
 */
package br.com.jalrolix.abt.data.model.card;

import java.util.ArrayList;

public class ApplicationResponse {

	/**
	 * Nothing here checks that the selected application is one of the entries in applications.
	 */
	private CardApplication applicationSelected;
	private ArrayList<CardApplication> applications;
	private String status;
	private TransportCard transportCardModelResponse;

	public CardApplication getApplicationSelected() {
		return applicationSelected;
	}
	
	public ArrayList<CardApplication> getApplications() {
		return applications;
	}

	public String getStatus() {
		return status;
	}
	
	public TransportCard getTransportCardModelResponse() {
		return transportCardModelResponse;
	}
	
	public void setApplicationSelected(CardApplication new_applicationSelected) {
		this.applicationSelected = new_applicationSelected;
	}
	
	public void setApplications(ArrayList<CardApplication> new_applications) {
		this.applications = new_applications;
	}

	public void setStatus(String new_status) {
		this.status = new_status;
	}
	
	public void setTransportCardModelResponse(TransportCard new_transportCardModelResponse) {
		this.transportCardModelResponse = new_transportCardModelResponse;
	}
}
