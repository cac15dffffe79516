// Stand-in for the skill mod's owners of truly unique skills.
package io.github.manasmods.tensura.storage.unique;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public interface ITrulyUnique {
    UUID getOwner(ResourceLocation skill);
}
