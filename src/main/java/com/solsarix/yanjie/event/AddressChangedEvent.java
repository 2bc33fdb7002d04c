package com.solsarix.yanjie.event;

/**
 * Event with no data, posted after an address was added or edited.
 */
public class AddressChangedEvent {
}
