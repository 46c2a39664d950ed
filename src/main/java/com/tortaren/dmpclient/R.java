package com.tortaren.dmpclient;

public final class R {
    private R() {
    }
}
