// Stands for com.google.protobuf.Internal.EnumLiteMap: b finds the enum constant for a wire number (boxed).
package com.google.protobuf;

public interface k0_2 {
    Object b(Object number);
}
