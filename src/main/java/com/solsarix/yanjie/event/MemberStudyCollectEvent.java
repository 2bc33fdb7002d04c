package com.solsarix.yanjie.event;

/**
 * A course's study state changed: title is the course id; enabled is true when its quiz was passed,
 * false when it was studied. Posted as its subclass TitledFlagHolder.
 */
public abstract class MemberStudyCollectEvent {
    public abstract String getTitle();

    public abstract boolean isEnabled();
}
