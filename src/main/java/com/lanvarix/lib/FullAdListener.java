package com.lanvarix.lib;

public interface FullAdListener {
}
