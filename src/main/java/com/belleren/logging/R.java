package com.belleren.logging;

public final class R {
    private R() {}
}
