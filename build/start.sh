#!/usr/bin/env bash
# Starts the app: the launcher Activity under Robolectric (its host here) with the stand-in API
# server, printing the screen it reaches. An optional argument names the signed-in Bmob user;
# BMOB_EMAIL, if set, gives that user an email.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
java -Drobolectric.usePreinstrumentedJars=false -Dwwww.bmob.email="${BMOB_EMAIL:-}" \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.zenrera.wwww.Start "$@"
