#!/bin/bash
# Installs what a fresh machine lacks for the build: Debian's aapt and the API 29 framework
# resources it links against, and the Android libraries (AARs) unpacked for Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
python3 build/bootstrap.py
