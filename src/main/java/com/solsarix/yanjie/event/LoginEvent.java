package com.solsarix.yanjie.event;

/**
 * Event with no data, posted when a sign-in has finished.
 */
public class LoginEvent {
}
