#!/bin/bash
# Run by exec-maven-plugin in generate-sources (android-build.sh <target dir> <JDK home>): AAR classes,
# R.java and target/resources.ap_ (aapt), target/native/libNativeImageProcessor.so (gcc).
set -euo pipefail
T=$1 JDK=$2
pkgs=() res=()
rm -rf "$T/aar" "$T/r" && mkdir -p "$T/aar" "$T/r" "$T/native"
for a in $(tr : ' ' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> shorthand
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/r" -F "$T/resources.ap_"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
  -o "$T/native/libNativeImageProcessor.so" stubs/*.c
