package com.solsarix.yanjie.event;

/**
 * Posted after the user's profile was updated; subscribers of UserChangesEvent receive it.
 */
public class UserInfoUpdatedEvent extends UserChangesEvent {
}
