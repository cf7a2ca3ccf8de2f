#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies has copied the
# compile-scope .aar dependencies (direct + transitive) to target/aars/ and test-only ones
# (Robolectric's androidx.test monitor etc.) to target/aars-test/.
# 1) unpacks each aar to <name>/ and its classes.jar + libs/*.jar into target/classes
#    (test aars: target/test-classes) => on the compile and test classpaths without system scope;
# 2) runs aapt v1 over app res + every compile aar's res: R.java for the app package and, via
#    --extra-packages, for every library package (same ids) + target/resources.ap_ for Robolectric.
set -e
cd "${1:-.}"
T=target; GEN=$T/generated-sources/r
rm -rf $GEN; mkdir -p $GEN $T/classes $T/test-classes
RES="-S src/main/res"; PKGS=""
unpack() { # $1=aar $2=classes dir
  d=${1%.aar}
  if [ ! -d "$d" ] || [ "$1" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  fi
}
for a in $T/aars-test/*.aar; do if [ -f "$a" ]; then unpack "$a" $T/test-classes; fi; done
for a in $T/aars/*.aar; do
  unpack "$a" $T/classes; d=${a%.aar}
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then PKGS="${PKGS:+$PKGS:}$p"; fi
done
exec aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${PKGS:+--extra-packages $PKGS} -J $GEN -F $T/resources.ap_
