// Stand-in of ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;

public interface ForgeRegistries {
	Registry<EntityType<?>> ENTITY_TYPES = new Registry<>();
}
