/* Framework stand-in: the states of a web task. */
package com.inceptium.bridge.webtask;

public enum INWEB_TASK_STATUS {
	TASK_END
}
