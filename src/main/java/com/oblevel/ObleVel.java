/*
 * Mod entry point: the Mod annotation registers this otherwise empty class under MOD_ID.
 */
package com.oblevel;

import net.neoforged.fml.common.Mod;

@Mod(ObleVel.MOD_ID)
public final class ObleVel {
    public static final String MOD_ID = "tensura_unique_lock";
}
