// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import java.util.UUID;

public class Player {
    private final UUID uuid = UUID.randomUUID();

    public UUID getUUID() {
        return uuid;
    }
}
