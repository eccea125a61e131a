/*
 * Maps each ConfigRepo.Env ordinal to a 1-based case number (DEV 1, QA 2, STAGE 3, LIVE 4) so that
 * code switching on Env can branch on small ints. Each slot is set in its own try, so a constant
 * missing at run time leaves its slot at 0.
 */
package app.config2;

import dortavio.core.common.config.ConfigRepo;

public abstract class EnvMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConfigRepo.Env.values().length];
        try {
            mapping[ConfigRepo.Env.DEV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConfigRepo.Env.QA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConfigRepo.Env.STAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConfigRepo.Env.LIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
