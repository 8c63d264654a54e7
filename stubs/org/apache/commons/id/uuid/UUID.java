/*
 * Stand-in for commons-id's org.apache.commons.id.uuid.UUID, which no package registry serves.
 * Only the members this project calls; the value comes from java.util.UUID.
 */
package org.apache.commons.id.uuid;

public class UUID {
	private final java.util.UUID value;

	UUID(java.util.UUID value) {
		this.value = value;
	}

	/**
	 * @return the canonical 36-character form
	 */
	public String toString() {
		return value.toString();
	}
}
