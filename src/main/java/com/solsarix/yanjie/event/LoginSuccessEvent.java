package com.solsarix.yanjie.event;

/**
 * Event with no data, posted when a login has succeeded.
 */
public class LoginSuccessEvent {
}
