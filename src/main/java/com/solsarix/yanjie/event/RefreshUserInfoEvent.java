package com.solsarix.yanjie.event;

/**
 * Posted after the phone number or password changed; subscribers of UserChangesEvent receive it.
 */
public class RefreshUserInfoEvent extends UserChangesEvent {
}
