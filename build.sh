#!/bin/sh
set -e
npm i
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res"
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || res="$res -S $d/res"
done
sed -i 's/<id /<item type="id" /g' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets \
  -I target/lib/android-all-*.jar -J target --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} -F target/app.apk
javac -nowarn -d target/classes -cp 'target/lib/*' $(find src $cap/java target -name '*.java')
java -cp 'target/classes:src/test/resources:target/lib/*' org.junit.runner.JUnitCore com.zenmemex.xianxian.MainActivityTest
