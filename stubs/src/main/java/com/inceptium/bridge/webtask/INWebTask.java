/* Framework stand-in: a web task and its status. */
package com.inceptium.bridge.webtask;

public class INWebTask {

	private INWEB_TASK_STATUS currentStatus;

	public INWEB_TASK_STATUS getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(INWEB_TASK_STATUS currentStatus) {
		this.currentStatus = currentStatus;
	}
}
