// Stand-in for the skill mod's per-level storages.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.tensura.storage.unique.ITrulyUnique;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class TensuraStorages {
    // Owners of truly unique skills, per level; a level with no entry has none.
    public static final Map<Level, Map<ResourceLocation, UUID>> UNIQUE_OWNERS = new HashMap<>();

    public static ITrulyUnique getUniqueStorageFrom(Level level) {
        return UNIQUE_OWNERS.getOrDefault(level, Map.of())::get;
    }
}
