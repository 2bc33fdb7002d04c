package com.solsarix.yanjie.event;

/**
 * Event with no data: the blind box status changed, so the home page reloads it.
 */
public class BlindBoxStatusEvent {
}
