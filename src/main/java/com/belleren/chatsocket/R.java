package com.belleren.chatsocket;

public final class R {
  private R() {
  }
}
