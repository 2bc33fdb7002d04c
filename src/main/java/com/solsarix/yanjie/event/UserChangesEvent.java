package com.solsarix.yanjie.event;

/**
 * Event with no data: the user's account data changed.
 */
public class UserChangesEvent {
}
