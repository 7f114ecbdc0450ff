#!/bin/bash
# Run by Maven: puts the AARs' classes into target/classes, and makes R and the resource apk
# that Robolectric reads with Debian's aapt.
set -e
t=target
rm -rf $t/aar; mkdir -p $t/classes $t/aar $t/generated-sources/r $t/test-classes/com/android/tools
res=(); pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  if [ -d $d/res ]; then
    res+=(-S $d/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
