/*
 * Drives the two lock-list mixins outside the game. Each public check builds an anonymous subclass
 * of a mixin, and handle calls that mixin's handler by reflection and returns its skill list. main
 * must fill the static ownership table for a fresh server's overworld before any check runs. It
 * then prints the lists for the owner on the ability screen, the owner by command, and the console
 * by command.
 */
package com.oblevel;

import com.oblevel.mixin.RequestAbilityModeChangePacketMixin;
import com.oblevel.mixin.SkillLockCommandMixin;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Plays the host's part: runs each mixin's handler where Mixin puts it, in place of the lock check.
public final class Example {
    public static List<ManasSkill> lockAbilityCheck(List<ManasSkill> pool, Level level, Player player) {
        // The empty subclass is needed because handle reads the handler from the superclass, which
        // is the mixin itself.
        return handle(new RequestAbilityModeChangePacketMixin() {}, pool, level, player);
    }

    public static List<ManasSkill> lockSkillCheck(List<ManasSkill> pool, Level level, CommandSourceStack source) {
        // The source, "lock" and null fill the handler's parameters after pool and level, in that
        // order.
        return handle(new SkillLockCommandMixin() {}, pool, level, source, "lock", null);
    }

    @SuppressWarnings("unchecked")
    private static List<ManasSkill> handle(Object mixin, Object... args) {
        try {
            // Only the first method the mixin class declares is called, so args must match that
            // method's parameter list.
            Method handler = mixin.getClass().getSuperclass().getDeclaredMethods()[0];
            handler.setAccessible(true);
            return (List<ManasSkill>) handler.invoke(mixin, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        Level overworld = new MinecraftServer().overworld();
        ServerPlayer owner = new ServerPlayer();
        // This skill is not lockable, so only its recorded owner can bring it into a result.
        ManasSkill unique = new ManasSkill(new ResourceLocation("tensura", "unique"), false);
        TensuraStorages.UNIQUE_OWNERS.put(overworld, Map.of(unique.getRegistryName(), owner.getUUID()));
        List<ManasSkill> pool = List.of(new ManasSkill(new ResourceLocation("tensura", "normal"), true), unique);
        System.out.println("owner, ability screen: " + lockAbilityCheck(pool, overworld, owner));
        System.out.println("owner, command: " + lockSkillCheck(pool, overworld, new CommandSourceStack(owner)));
        // A null player stands for the console.
        System.out.println("console, command: " + lockSkillCheck(pool, overworld, new CommandSourceStack(null)));
    }
}
