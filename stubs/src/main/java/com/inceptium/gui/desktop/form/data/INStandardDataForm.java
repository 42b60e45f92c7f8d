/* Framework stand-in: a data form with its three cards. */
package com.inceptium.gui.desktop.form.data;

import com.inceptium.gui.desktop.form.INForm;

public class INStandardDataForm extends INForm {

	private final INDataCard card_consultation = new INDataCard();
	private final INDataCard card_detail = new INDataCard();
	private final INDataCard card_functions = new INDataCard();

	public INDataCard getCard_consultation() {
		return card_consultation;
	}

	public INDataCard getCard_detail() {
		return card_detail;
	}

	public INDataCard getCard_functions() {
		return card_functions;
	}
}
