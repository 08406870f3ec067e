#!/usr/bin/env python3
"""Jetifies ARouter 1.5.2 as Android's Jetifier would: arouter-compiler and arouter-api name the
support library's Fragment, ActivityCompat and ActivityOptionsCompat, which an androidx app lacks, so its fragments
can't be routed. Rewrites those names to androidx's in every class-file string constant.
usage: jetify_arouter.py in.jar out.jar | jetify_arouter.py classes-dir"""
import os
import struct
import sys
import zipfile

NAMES = [(b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'),
         (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
         (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
         (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the UTF8 entries of one class file's constant pool."""
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = 1 + SIZES[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out)


if len(sys.argv) == 3:
    with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            zout.writestr(item, jetify(data) if item.filename.endswith('.class') else data)
else:
    for root, _, files in os.walk(sys.argv[1]):
        for name in files:
            if name.endswith('.class'):
                path = os.path.join(root, name)
                with open(path, 'rb') as f:
                    data = f.read()
                if any(old in data for old, _ in NAMES):
                    with open(path, 'wb') as f:
                        f.write(jetify(data))
