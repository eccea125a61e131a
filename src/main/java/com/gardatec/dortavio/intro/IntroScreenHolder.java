package com.gardatec.dortavio.intro;

/**
 * Declares no members, so an instance carries no state and no behaviour.
 */
public final class IntroScreenHolder {
}
