/*
 * Widens the set of skills a player may lock. It starts from Tensura's own lockable list and adds
 * each pooled skill whose unique-skill owner is that player, as recorded in the overworld's
 * storage. Both mixins route their lock checks through getLockableSkillsForPlayer.
 */
package com.oblevel.compat;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.network.c2s.RequestAbilityModeChangePacket;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.unique.ITrulyUnique;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class OwnerAwareLocking {
    private OwnerAwareLocking() {
    }

    /**
     * Ownership is checked only on a server level; on any other level the base list is returned
     * unchanged. Example: pool [A, B, C], base result [A], and the player owns C, giving [A, C].
     */
    public static List<ManasSkill> getLockableSkillsForPlayer(List<ManasSkill> pool, Level level, Player player) {
        List<ManasSkill> normallyLockable = RequestAbilityModeChangePacket.getLockableSkills(pool, level);

        if (level instanceof ServerLevel serverLevel) {
            // Ownership is read from the overworld's storage, whichever dimension this level is.
            ITrulyUnique uniqueStorage = TensuraStorages.getUniqueStorageFrom(serverLevel.getServer().overworld());
            // LinkedHashSet keeps the base entries first, in their order, and adds no second copy
            // of an owned skill that is already lockable.
            Set<ManasSkill> result = new LinkedHashSet<>(normallyLockable);

            // Skills whose unique owner is this player are lockable as well
            for (ManasSkill skill : pool) {
                ResourceLocation skillId = skill.getRegistryName();
                // Skills without a registry name are skipped, and a null owner also fails the
                // equals check.
                if (skillId == null || !player.getUUID().equals(uniqueStorage.getOwner(skillId))) {
                    continue;
                }
                result.add(skill);
            }

            // The set is returned as an unmodifiable list copy.
            return List.copyOf(result);
        }
        return normallyLockable;
    }
}
