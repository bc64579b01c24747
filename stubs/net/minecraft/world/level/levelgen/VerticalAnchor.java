// Stand-in of VerticalAnchor.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(String from, int offset) {
	public static VerticalAnchor m_158930_(int offset) {
		return new VerticalAnchor("aboveBottom", offset);
	}
	public static VerticalAnchor m_158935_(int offset) {
		return new VerticalAnchor("belowTop", offset);
	}
}
