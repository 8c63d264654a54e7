/*
 * Stand-in for commons-id's org.apache.commons.id.uuid.VersionFourGenerator, which no package
 * registry serves. Hands on to java.util.UUID.randomUUID(), a version 4 (random) UUID.
 */
package org.apache.commons.id.uuid;

public class VersionFourGenerator {
	private static final VersionFourGenerator INSTANCE = new VersionFourGenerator();

	public static VersionFourGenerator getInstance() {
		return INSTANCE;
	}

	public UUID nextUUID() {
		return new UUID(java.util.UUID.randomUUID());
	}
}
