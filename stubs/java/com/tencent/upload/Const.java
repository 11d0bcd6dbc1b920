// Stand-in for Tencent upload's constants.
package com.tencent.upload;

public class Const {
    public enum FileType {
        Photo
    }
}
