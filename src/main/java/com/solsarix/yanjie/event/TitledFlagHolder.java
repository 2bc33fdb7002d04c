/*
 * Pairs a title with an enabled flag, both set at construction, and extends
 * MemberStudyCollectEvent, so it can be passed wherever that type is expected.
 */
package com.solsarix.yanjie.event;

public class TitledFlagHolder extends MemberStudyCollectEvent {
    private String title;
    private boolean enabled;

    public TitledFlagHolder(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
