package com.umeng.socialize.shareboard;

/** Stand-in for Umeng's share board entry, handed to the board tap callback. */
public class SnsPlatform {
}
