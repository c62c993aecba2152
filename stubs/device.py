#!/usr/bin/env python3
"""Stand-in for the sensor device; it is not the device's firmware.

It opens a pseudo-terminal and links its far end at PATH (default /tmp/ttyRECON),
so that the program can open PATH as a serial port. After the start command byte
it sends a slow wave of samples in 0..1023 as decimal ASCII numbers, one a line,
a few hundred a second, until the stop command byte. It prints each command it gets.

Usage: python3 stubs/device.py [PATH [START [STOP]]]   (START and STOP: one character each)
"""
import math
import os
import select
import signal
import sys
import time
import tty

path = sys.argv[1] if len(sys.argv) > 1 else "/tmp/ttyRECON"
start = ord(sys.argv[2] if len(sys.argv) > 2 else "S")
stop = ord(sys.argv[3] if len(sys.argv) > 3 else "E")

signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
master, slave = os.openpty()
tty.setraw(slave)
if os.path.lexists(path):
    os.remove(path)
os.symlink(os.ttyname(slave), path)
print("device at", path, flush=True)

sending = False
sample = 0
try:
    while True:
        readable, _, _ = select.select([master], [], [], 0 if sending else 0.1)
        if readable:
            for byte in os.read(master, 1024):
                if byte in (start, stop):
                    sending = byte == start
                    print("start" if sending else "stop", flush=True)
        if sending:
            value = int(511.5 + 511.5 * math.sin(2 * math.pi * sample / 600))
            os.write(master, b"%d\n" % value)
            sample += 1
            time.sleep(0.003)
except KeyboardInterrupt:
    pass
finally:
    os.remove(path)
