// Stand-in for the in-app billing helper's purchase; this billing stand-in never makes one.
package com.dorderex.TinyHappyRotate.util;

public class Purchase {
}
