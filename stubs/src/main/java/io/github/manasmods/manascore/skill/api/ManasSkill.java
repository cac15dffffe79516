// Stand-in for a skill; lockable: the skill mod normally lets it be locked.
package io.github.manasmods.manascore.skill.api;

import net.minecraft.resources.ResourceLocation;

public record ManasSkill(ResourceLocation registryName, boolean lockable) {
    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
