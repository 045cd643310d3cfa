#!/bin/bash
set -e
m=~/.m2/repository
mvn test-compile
awk '/class/{t=$5} /int /{printf "com.sellerex.books104223:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books104223/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
(cd target && jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar && cd test-classes && jar xf ../classes.jar)
mvn test
