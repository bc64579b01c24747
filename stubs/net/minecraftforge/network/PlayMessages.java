// Stand-in of PlayMessages.
package net.minecraftforge.network;

public interface PlayMessages {
	class SpawnEntity {
	}
}
