package com.oblevel.mixin;

import com.oblevel.compat.OwnerAwareLocking;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.network.c2s.RequestAbilityModeChangePacket;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Applies the same owner-aware check to Tensura's skill-lock command by replacing
 * getLockableSkills inside lockSkill. When the command source is not a player, such as the
 * console, it falls back to the plain check.
 */
@Mixin(targets = "io.github.manasmods.tensura.command.AbilityCommand$SkillLockCommand", remap = false)
public abstract class SkillLockCommandMixin {
    /**
     * After the redirected call's pool and level, the handler receives lockSkill's own arguments
     * (source, action, skill holder). Only the source is used.
     */
    @Redirect(
            method = "lockSkill",
            at = @At(
                    value = "INVOKE",
                    target = "Lio/github/manasmods/tensura/network/c2s/RequestAbilityModeChangePacket;getLockableSkills(Ljava/util/List;Lnet/minecraft/world/level/Level;)Ljava/util/List;"
            ),
            remap = false
    )
    private List<ManasSkill> obleVel$ownerAwareCommandCheck(List<ManasSkill> pool, Level level, CommandSourceStack source, String action, Holder<ManasSkill> skillHolder) {
        ServerPlayer commandPlayer = source.getPlayer();
        // A source with no player has no owner to compare, so the unmodified lockable list is
        // used.
        if (commandPlayer == null) {
            return RequestAbilityModeChangePacket.getLockableSkills(pool, level);
        }
        return OwnerAwareLocking.getLockableSkillsForPlayer(pool, level, commandPlayer);
    }
}
