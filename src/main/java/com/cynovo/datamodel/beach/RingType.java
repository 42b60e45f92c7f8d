/*
 * Ring states a point moves through, stored by name in ringStatus.
 */
package com.cynovo.datamodel.beach;

public enum RingType {

	RING,
	RING_READ,
	RING_COMPLETED;

}
