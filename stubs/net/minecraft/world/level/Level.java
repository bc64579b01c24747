// Stand-in of Level: its light.
package net.minecraft.world.level;

public record Level(int light) {}
