// Stand-in for DataFixerUpper's Codec: how a config is saved; the stand-in saves no configs, so a codec only names a config type.
package com.mojang.serialization;

public interface Codec<A> {
}
