// Stand-in of DimensionType.
package net.minecraft.world.level.dimension;

public class DimensionType {}
