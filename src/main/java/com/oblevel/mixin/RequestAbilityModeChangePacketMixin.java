/*
 * Hooks Tensura's lockAbility packet handling so that its lockable-skill check goes through
 * OwnerAwareLocking, which lets a player lock unique skills they own. The redirect replaces only
 * the getLockableSkills call, and the rest of lockAbility is untouched.
 */
package com.oblevel.mixin;

import com.oblevel.compat.OwnerAwareLocking;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.network.c2s.RequestAbilityModeChangePacket;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = RequestAbilityModeChangePacket.class, remap = false)
public abstract class RequestAbilityModeChangePacketMixin {
    /**
     * The handler takes the redirected call's pool and level, then the Player captured from
     * lockAbility's parameters. Its signature must match for the mixin to apply.
     */
    @Redirect(
            method = "lockAbility",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/github/manasmods/tensura/network/c2s/RequestAbilityModeChangePacket;getLockableSkills(Ljava/util/List;Lnet/minecraft/world/level/Level;)Ljava/util/List;"
            ),
            remap = false
    )
    private List<ManasSkill> obleVel$ownerAwareGuiCheck(List<ManasSkill> pool, Level level, Player player) {
        return OwnerAwareLocking.getLockableSkillsForPlayer(pool, level, player);
    }
}
