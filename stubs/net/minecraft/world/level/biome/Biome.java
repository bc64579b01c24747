// Stand-in of Biome, folded with its generation settings.
package net.minecraft.world.level.biome;

import java.util.List;

public record Biome(List<List<String>> m_47818_) {}
